/* Stand-in back end (see StandInServer): the areas whose endpoints the server answers. */
package server;

public interface Endpoints {
    Endpoints[] ALL = {new AppEndpoints(), new WorkspaceEndpoints(), new TodoEndpoints(), new CustomersEndpoints(), new PrescreenEndpoints(), new Sign1Endpoints(), new Sign2Endpoints(), new AccountEndpoints(), new RepaymentEndpoints(), new CalculatorEndpoints()};

    void register(StandInServer server);
}
