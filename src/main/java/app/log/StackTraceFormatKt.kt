/*
 * Formats a stack frame as prefix, simple class name, method name, then file and line, with the
 * class or method parts optional. For example, "app.log.Foo" with method "bar" gives
 * "Foo.bar(Foo.kt:12)".
 */
package app.log

fun formatTraceElement(
    trace: StackTraceElement,
    preFix: String = "",
    clzName: Boolean = true,
    methodName: Boolean = true
): String? = if (clzName) {
    if (methodName) "$preFix${trace.className.substringAfterLast(".")}.${trace.methodName}(${trace.fileName}:${trace.lineNumber})"
    else "$preFix${trace.className.substringAfterLast(".")}(${trace.fileName}:${trace.lineNumber})"
} else {
    if (methodName) "$preFix${trace.methodName}(${trace.fileName}:${trace.lineNumber})"
    else "$preFix(${trace.fileName}:${trace.lineNumber})"
}
