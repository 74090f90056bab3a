/*
 * Marks a list whose elements are all constants of one enum type.
 */
package app.enums;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E> {
}
