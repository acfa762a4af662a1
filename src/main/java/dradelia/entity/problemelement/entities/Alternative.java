/*
 * Immutable value naming one alternative, compared by its name.
 */
package dradelia.entity.problemelement.entities;

public record Alternative(String name)
{
}
