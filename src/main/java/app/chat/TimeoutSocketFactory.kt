/*
 * Supplies sockets to the XMPP connection configuration. The no-argument createSocket returns an
 * unconnected socket with a 30-second read timeout, and passes that same socket to
 * AppConfig.instance.setSocket before returning it. The overloads that take a host connect at once
 * and keep Java's default of no read timeout.
 */
package app.chat

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

class TimeoutSocketFactory : SocketFactory() {
    @Throws(IOException::class)
    override fun createSocket(): Socket {
        val socket = Socket()
        // With 30000 ms, a blocking read that gets no data for 30 seconds throws
        // SocketTimeoutException instead of waiting forever.
        socket.soTimeout = 30000
        AppConfig.instance.setSocket(socket)
        return socket
    }

    @Throws(IOException::class)
    override fun createSocket(host: String?, port: Int): Socket {
        return Socket(host, port)
    }

    @Throws(IOException::class)
    override fun createSocket(host: String?, port: Int, localHostAddress: InetAddress?, localPort: Int): Socket {
        return Socket(host, port, localHostAddress, localPort)
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress?, port: Int): Socket {
        return Socket(host, port)
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket {
        return Socket(address, port, localAddress, localPort)
    }
}
