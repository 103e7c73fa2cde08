package app.content.storage;

import c0.a.e2.c;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves the integer id of a content item and streams the stored items that match a list of ids.
 */
public interface ContentIdSource<Content> {

    /**
     * Find id of content
     */
    Object findId(Content searchContent, @NotNull b0.g.c<? super Integer> continuation);

    /**
     * Observe certain content
     */
    c<List<Content>> observeByIds(List<Integer> itemsIds);
}
