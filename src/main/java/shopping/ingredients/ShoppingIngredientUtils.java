/*
 * Empty final class with no members or behaviour.
 */
package shopping.ingredients;

public final class ShoppingIngredientUtils {
}
