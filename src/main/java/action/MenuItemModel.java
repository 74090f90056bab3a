/*
 * Serializable menu item model whose icon and text resource ids are boxed, so they may be null.
 */
package action;

import java.io.Serializable;

public interface MenuItemModel extends Serializable {
    Integer getIconIdRes();

    Integer getTextIdRes();
}
