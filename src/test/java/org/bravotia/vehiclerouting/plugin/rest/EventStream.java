/*
 * Sends a raw HTTP/1.1 request to the event endpoint over a socket and reads the response on a
 * daemon thread. That thread parses "event:" and "data:" lines into a queue. The test thread takes
 * events by name from the queue, dropping others, until a deadline. Closing the socket ends the
 * reading loop through an IOException.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads {@code /api/events} as the page does, and hands each event's name and data to the test.
 */
class EventStream implements AutoCloseable {

    record ServerEvent(String name, JsonNode data) {
    }

    private final BlockingQueue<ServerEvent> events = new LinkedBlockingQueue<>();
    private final Socket socket;

    EventStream(URL url) throws IOException {
        socket = new Socket(url.getHost(), url.getPort());
        // Response headers are never parsed; their lines start with neither prefix, so the read
        // loop skips them.
        socket.getOutputStream().write(("GET " + url.getPath() + " HTTP/1.1\r\nHost: " + url.getHost()
                + "\r\nAccept: text/event-stream\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        Thread thread = new Thread(() -> read(reader));
        thread.setDaemon(true);
        thread.start();
    }

    private void read(BufferedReader reader) {
        ObjectMapper mapper = new ObjectMapper();
        String name = null;
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("event:")) {
                    // The name carries over to the following data lines; a data line before any
                    // event line gets a null name.
                    name = line.substring(6).trim();
                } else if (line.startsWith("data:")) {
                    // Each data line is parsed as one whole JSON document.
                    events.add(new ServerEvent(name, mapper.readTree(line.substring(5))));
                }
            }
        } catch (IOException e) {
            // closed
        }
    }

    ServerEvent next(String name) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (System.nanoTime() < deadline) {
            // Events whose name does not match are taken off the queue and dropped; the overall
            // wait is 20 s.
            ServerEvent event = events.poll(1, TimeUnit.SECONDS);
            if (event != null && event.name().equals(name)) {
                return event;
            }
        }
        throw new AssertionError("No " + name + " event");
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
