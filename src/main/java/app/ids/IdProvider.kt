package app.ids

/** The four animation resource ids of a back-stack transaction: enter, exit, pop enter, pop exit. */
interface IdProvider {
    val firstId: Int
    val secondId: Int
    val thirdId: Int
    val fourthId: Int
}

/** No animations (0 ids). */
class DefaultIdProvider : IdProvider {
    override val firstId: Int = 0
    override val secondId: Int = 0
    override val thirdId: Int = 0
    override val fourthId: Int = 0
}
