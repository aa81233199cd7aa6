/* Stand-in back end (see StandInServer): the areas whose endpoints the server answers. */
package server;

public interface Endpoints {
    Endpoints[] ALL = {new AppEndpoints(), new WorkspaceEndpoints(), new TodoEndpoints(), new CustomersEndpoints(), new PrescreenEndpoints(), new Sign1Endpoints()};

    void register(StandInServer server);
}
