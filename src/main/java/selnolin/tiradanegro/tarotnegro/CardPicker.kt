/*
 * Holds the drawn cards in one shared list. getArray returns that list itself, not a copy, so
 * readers see later draws and clears.
 */
package selnolin.tiradanegro.tarotnegro

/** The cards drawn in the current reading, in the order they were drawn. */
object CardPicker {
    private val drawn = ArrayList<Int>()

    fun add(card: Int) {
        drawn.add(card)
    }

    fun clear() = drawn.clear()

    fun getArray() = drawn
}
