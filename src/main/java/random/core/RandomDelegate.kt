/*
 * Adapts the java.util.Random that subclasses supply through random to the kotlin.random.Random
 * API by forwarding each call. In nextBits, the mask is needed because a JVM shift by 32 wraps to
 * 0 and would return all 32 bits.
 */
package random.core

import java.util.Random

internal abstract class RandomDelegate : kotlin.random.Random() {

    internal abstract val random : Random

    // Upper bitCount bits of a random int; 0 when bitCount is 0.
    override fun nextBits(bitCount: Int): Int = random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextBoolean(): Boolean = random.nextBoolean()

    override fun nextBytes(array: ByteArray): ByteArray {
        random.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double = random.nextDouble()

    override fun nextFloat(): Float = random.nextFloat()

    override fun nextInt(): Int = random.nextInt()

    override fun nextLong(): Long = random.nextLong()

    override fun nextInt(until: Int): Int = random.nextInt(until)

}
