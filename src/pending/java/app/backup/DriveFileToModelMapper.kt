/*
 * Exposes CloseUtil.toModel as a singleton function object through delegation.
 */
package app.backup

import app.common.CloseUtil
import ma.b_2

object DriveFileToModelMapper : (b_2) -> Any? by CloseUtil::toModel
