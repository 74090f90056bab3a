/*
 * Serializable contract for items that expose an integer id and a title.
 */
package app.menu;

import java.io.Serializable;

public interface IdentifiedItem extends Serializable {
    int getId();

    String getTitle();
}
