// Stand-in for the rich-text editor library's media factory type (com.onegravity.rteditor), which
// Maven Central does not serve. The tree reached it under its build's short name
// com.onegravity.rteditor.api.a_2. No caller in the tree asks it for media yet.
package com.onegravity.rteditor.api;

public interface RTMediaFactory<I, A, V> {
}
