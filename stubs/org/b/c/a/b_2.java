// Replacement for the MQTT client under the shortened names this code calls (b_2: the client connection), handing on to org.eclipse.paho.client.mqttv3.MqttAsyncClient.
package org.b.c.a;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/** One MQTT client connection; a paho MqttAsyncClient keeping its in-flight messages in memory. */
public class b_2 extends MqttAsyncClient {

    public b_2(String serverURI, String clientId) throws MqttException {
        super(serverURI, clientId, new MemoryPersistence());
    }
}
