// Stand-in for a library click action (internal), under the name the code uses (actions.ActionHandler).
package actions;

public interface ActionHandler {
    void handle();
}
