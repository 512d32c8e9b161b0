/*
 * Four access modes: plain read, plain write, or read and request in either order.
 */
package io.access

enum class AccessMode {
    READ(), WRITE(), READ_THEN_REQUEST(), REQUEST_THEN_READ(),
}
