// Stand-in for PermissionsDispatcher's PermissionRequest: what a rationale prompt does next.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
