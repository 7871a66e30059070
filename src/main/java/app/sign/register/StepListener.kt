package app.sign.register

/**
 * The registration host: a step calls [nextStep] when its input is done.
 */
interface StepListener {
    fun nextStep()
}
