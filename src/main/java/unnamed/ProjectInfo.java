package unnamed;

/** The session's project info: a named node whose name is the project's. It is bound to the session under its key. */
public class ProjectInfo extends ObservableNodeBase {
}
