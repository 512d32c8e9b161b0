/*
 * Mutable holder for five millisecond timestamps, each starting at zero.
 */
package timing

class TimingRecord {
    var firstMillis: Long = 0
    var secondMillis: Long = 0
    var thirdMillis: Long = 0
    var fourthMillis: Long = 0
    var fifthMillis: Long = 0
}
