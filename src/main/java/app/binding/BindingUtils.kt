package app.binding

// binding utils for kotlin
fun doNothing() {}
