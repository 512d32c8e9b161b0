/*
 * Root of a marker interface chain; it declares no members.
 */
package types.tags

interface BaseTag {

}
