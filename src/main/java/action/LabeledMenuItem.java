/*
 * Menu item model that also supplies a plain string label.
 */
package action;

public interface LabeledMenuItem extends MenuItemModel {
    String getLabel();
}
