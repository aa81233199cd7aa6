/* Stand-in back end (see StandInServer): the areas whose endpoints the server answers. */
package server;

public interface Endpoints {
    Endpoints[] ALL = {new AppEndpoints()};

    void register(StandInServer server);
}
