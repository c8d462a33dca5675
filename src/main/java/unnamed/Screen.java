/*
 * A page type whose getIndex places it under one tab of the tab bar.
 */
package unnamed;

/** One page of the app; getIndex() is the tab it belongs to. */
public interface Screen {
    int getIndex();
}
