// Stand-in for the remote config SDK's storage, which no registry here serves: reads the config
// file it is made with.
package com.google.firebase.remoteconfig.internal;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigStorageClient {
    private final File file;

    public ConfigStorageClient(File file) {
        this.file = file;
    }

    /**
     * This gives the raw file text, while the SDK's read parses it into a config container.
     */
    public String read() throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
