// Stand-in for the Cashfree checkout's saved-card action listener (the screen a saved-card sheet reports to), under the name listeners.SavedCardActionListener the code uses.
package listeners;

public interface SavedCardActionListener {
}
