/*
 * Marker interface that extends ExtendedTag and adds no members.
 */
package types.tags

interface FinalTag : ExtendedTag {
}
