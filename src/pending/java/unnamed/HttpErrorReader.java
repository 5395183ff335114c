/*
 * Turns a failed HTTP response into readable error text, and disconnects the connection on close.
 * readErrorMessage checks the status class first and reads the error stream only when the code is
 * not 2xx or cannot be read. close can follow, or can run through try-with-resources.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    // Returns null for a 2xx response, otherwise a message with the URL, the code and the error body.
    public final String readErrorMessage() {
        HttpURLConnection connection = this.connection;
        boolean be200;
        try {
            // Integer division picks the status class: 204 / 100 is 2, so null is returned, while
            // 404 / 100 is 4, so the body is read. An IOException here counts as not 2xx.
            be200 = connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            be200 = false;
        }
        if (be200) {
            return null;
        }
        StringBuilder error = new StringBuilder();
        try {
            error.append("Unable to fetch " + connection.getURL() + ". Failed with " + connection.getResponseCode() + "\n");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            StringBuilder stringBuilder = new StringBuilder();
            try {
                // readLine strips line endings, so each line gets a newline appended back.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuilder.append(readLine);
                    stringBuilder.append('\n');
                }
                try {
                    bufferedReader.close();
                } catch (Exception unused) {
                }
                error.append(stringBuilder.toString());
                return error.toString();
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Exception unused2) {
                }
                throw th;
            }
        } catch (IOException e) {
            Logger4.error("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
