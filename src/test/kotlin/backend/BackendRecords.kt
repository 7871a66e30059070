package backend

/** What the backend replacement recorded (its record lists are package-private): for the tests. */
fun BackendServer.feedbackRecords(): List<Map<String, String>> = synchronized(this) { feedback.toList() }

fun BackendServer.reportRecords(): List<Map<String, String>> = synchronized(this) { reports.toList() }
