/*
 * Pairs a Task with a callback that run invokes on demand.
 */
package app.task2

class TaskAction(val task: Task, val taskFun: () -> Unit)
{
    fun run() = taskFun()
}
