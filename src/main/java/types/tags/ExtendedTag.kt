/*
 * Marker interface that extends BaseTag without adding any members.
 */
package types.tags

interface ExtendedTag : BaseTag {
}
