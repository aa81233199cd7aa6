// Stand-in for Fragmentation (me.yokeyword:fragmentation): receives exceptions the library would report.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
