/*
 * Handler for an image item and menu item that does nothing.
 */
package app.notes.adapter

import action.MenuItemModel
import app.imagelist.ImageAdapterItem

val NoOpPairHandler = { _: ImageAdapterItem, _: MenuItemModel -> }
