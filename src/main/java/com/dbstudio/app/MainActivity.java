/*
 * Prepares the app when the activity is created. It publishes the application context, loads MCP
 * settings and preferences, creates the navigation state, installs a page navigator, sets the UI
 * root and starts the MCP service if enabled. The navigator lets other code switch pages by name:
 * the name is looked up in McpToolSupport.pageNames, and the matching PAGES entry is posted to the
 * main looper. Destroy clears the navigator. Picker results go to LayoutDefaults.onPicked and back
 * presses to DiffViews.onBack.
 */
package com.dbstudio.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import unnamed.AppState;
import unnamed.CompareScreen;
import unnamed.DataScreen;
import unnamed.DatabaseScreen;
import unnamed.FileUtils;
import unnamed.McpScreen;
import unnamed.McpSettings;
import unnamed.McpToolSupport;
import unnamed.Mode;
import unnamed.Prefs;
import unnamed.RangeUtils;
import unnamed.Screen;
import unnamed.ServerTask;
import unnamed.SettingsScreen;
import unnamed.SqlScreen;
import unnamed.UiHost;

/** The launcher activity: loads the settings, shows NavTabs.AppContent and starts the MCP server if enabled. */
public class MainActivity extends Activity {
    /** Pages in the order of McpToolSupport.pageNames's names: the five tabs, then the MCP page. */
    private static final Screen[] PAGES = {DatabaseScreen.INSTANCE, DataScreen.INSTANCE, CompareScreen.INSTANCE,
            SqlScreen.INSTANCE, SettingsScreen.INSTANCE, McpScreen.INSTANCE};

    /**
     * Created in onCreate, so it is null before that. The same instance is passed to
     * AppHost.content.
     */
    public AppState navigation;
    public final Mode dispatcher = new Mode();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so AppHost.currentContext has a context to fall back on when no UiHost is
        // shown.
        McpToolSupport.appContext = getApplicationContext();
        McpSettings.load(this);
        Prefs.load(this);
        navigation = new AppState();
        Handler main = new Handler(Looper.getMainLooper());
        FileUtils.pageNavigator = name -> {
            // Returns FALSE for an unknown name or an index past PAGES. The switch itself runs
            // later on the main looper, so TRUE only means the switch was posted.
            int index = ((List<?>) McpToolSupport.pageNames.getValue()).indexOf(name);
            if (index < 0 || index >= PAGES.length) return Boolean.FALSE;
            main.post(new ServerTask(this, PAGES[index], (byte) 2));
            return Boolean.TRUE;
        };
        UiHost.setContent(this, unnamed.AppHost.content(navigation));
        if (McpSettings.isEnabled()) {
            RangeUtils.startMcpService(this);
        }
    }

    @Override
    protected void onDestroy() {
        FileUtils.pageNavigator = null;
        super.onDestroy();
    }

    // the system file picker's result (打开文件) opens the picked database
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        unnamed.LayoutDefaults.onPicked(this, requestCode, resultCode, data);
    }

    // back pops the navigation stack; at its root it finishes the activity.
    @Override
    public void onBackPressed() {
        unnamed.DiffViews.onBack();
    }
}
