/*
 * Interface with no members, so implementing it adds no methods.
 */
package tags;

public interface Tag {
}
