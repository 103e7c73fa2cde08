/*
 * A recipe model whose equality and hash use only the id, name and image id. The mutable selected
 * flag is left out, so toggling it keeps a recipe equal to itself and keeps its hash stable inside
 * sets and maps.
 */
package app.shoppinglist.model

class Recipe(val recipeDeskId: Int,
             val name: String,
             val imageId: String,
             var selected: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Recipe
        if (recipeDeskId != other.recipeDeskId) return false
        if (name != other.name) return false
        return imageId == other.imageId
        // selected not included
    }

    override fun hashCode(): Int {
        var result = recipeDeskId
        result = 31 * result + name.hashCode()
        result = 31 * result + imageId.hashCode()
        return result
    }

    override fun toString(): String {
        // The output includes selected, so two recipes that are equal can still print differently.
        return "Recipe(recipeDeskId=$recipeDeskId, name=$name, imageId=$imageId, selected=$selected)"
    }


}
