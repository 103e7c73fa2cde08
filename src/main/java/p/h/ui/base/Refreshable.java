/*
 * Single-method contract through which callers trigger refresh() on an implementer.
 */
package p.h.ui.base;

public interface Refreshable {
    public void refresh();
}
