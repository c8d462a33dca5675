/*
 * Static one-line pass-throughs to Android framework calls for async trace sections,
 * content-capture reporting of views and virtual children, Insets creation, activity lifecycle
 * registration and notification builder flags. No method holds state or checks its arguments, and
 * each forwards straight to a single platform method.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.graphics.Insets;
import android.os.Trace;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class PlatformCompat {
	public static void beginAsyncSection(String str) {
		// The cookie is fixed at 0, while endAsyncSection takes it as a parameter; a matching end
		// must pass the same name and 0 to close this section.
		Trace.beginAsyncSection(str, 0);
	}

	public static void endAsyncSection(String str, int i) {
		Trace.endAsyncSection(str, i);
	}

	public static ContentCaptureSession contentCaptureSession(View view) {
		return view.getContentCaptureSession();
	}

	public static boolean isTracing() {
		return Trace.isEnabled();
	}

	public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId hostInputId, long virtualChildId) {
		return session.newAutofillId(hostInputId, virtualChildId);
	}

	public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parentId, long virtualId) {
		return session.newVirtualViewStructure(parentId, virtualId);
	}

	public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
		session.notifyViewAppeared(structure);
	}

	public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
		session.notifyViewDisappeared(id);
	}

	public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
		session.notifyViewTextChanged(id, text);
	}

	/**
	 * Reports all listed virtual children of hostId as gone in one call, instead of one
	 * notifyViewDisappeared per id.
	 */
	public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId hostId, long[] virtualIds) {
		session.notifyViewsDisappeared(hostId, virtualIds);
	}

	public static Insets insetsOf(int left, int top, int right, int bottom) {
		return Insets.of(left, top, right, bottom);
	}

	/**
	 * The callback is passed as an ActivityLifecycleCallbacks, so ActivityLifecycleHook.Callbacks must implement that
	 * interface.
	 */
	public static final void registerLifecycleCallbacks(Activity activity, ActivityLifecycleHook.Callbacks callback) {
		activity.registerActivityLifecycleCallbacks(callback);
	}

	public static void allowContextualActions(Notification.Builder builder) {
		// Always opts in; this method offers no way to pass false.
		builder.setAllowSystemGeneratedContextualActions(true);
	}

	public static void clearBubbleMetadata(Notification.Builder builder) {
		// Passing null clears any bubble metadata already set on the builder.
		builder.setBubbleMetadata(null);
	}

	public static void setContextual(Notification.Action.Builder builder) {
		// Always sets contextual to false, whatever the builder held before.
		builder.setContextual(false);
	}
}
