/*
 * Declares four single-int operations with no default behaviour; each implementer defines all
 * four.
 */
package unnamed;

// Set of integer-to-integer mappings.
public interface IndexMapper {
   int translate(int value);
   int convert(int value);
   int resolve(int value);
   int transform(int value);
}
