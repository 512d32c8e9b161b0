/*
 * Empty class with no members; CacheWorker takes it as params.
 */
package app.work

class EmptyMarker {
}
