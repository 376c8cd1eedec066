/*
 * Checks that an MC instance served through RemoteProxy from a local RMI registry returns an
 * estimate near pi, and that a failing call, or any call after dispose, reaches the client as a
 * RemoteException.
 */
package RenneTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

import org.junit.Test;

public class MCRemoteTest
{
    @Test
    public void servesGetMCOverRmi() throws Exception
    {
        System.setProperty("java.rmi.server.hostname", "localhost");
        int port;
        // Opening a socket on port 0 and closing it at once borrows a free port for the registry.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        LocateRegistry.createRegistry(port).bind("MC", RemoteProxy.newProxyFor(new MC(), MCRemote.class));
        MCRemote mc = (MCRemote) LocateRegistry.getRegistry("localhost", port).lookup("MC");
        assertEquals(Math.PI, (Double) mc.GetMC(1, 20000)[0], 0.1);
        // RemoteProxy unwraps the server-side exception and rethrows its message as a
        // RemoteException.
        assertThrows(RemoteException.class, () -> mc.GetMC(2, 10));
        mc.dispose();
        assertThrows(RemoteException.class, () -> mc.GetMC(1, 10));
    }
}
