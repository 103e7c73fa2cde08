package app.editor.history;

/**
 * Records text edits so that earlier and later states can be stepped through.
 */
public interface TextHistory {
  // remembers the current position as the saved one
  void markSaved();

  // remembers the current position as the limit for canUndo
  void markCheckpoint();

  boolean canUndo();

  boolean canRedo();

  /**
   * implementations here return null when there is no item to step to.
   */
  NoteWithPosition undo();

  NoteWithPosition redo();

  // returns whether the new text or selection was recorded
  boolean updateText(String newText, int selectionPosition);
}
