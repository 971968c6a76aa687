/*
 * Gives each installation a stable random id stored in the file INSTALLATION_UUID under the app's
 * files directory. The first call generates a UUID and writes it; later calls read the whole file
 * back as a string. The method is synchronized, so two threads in one process cannot both find the
 * file missing and write different ids.
 */
package ads.core;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class InstallationId {
    public synchronized static String getInstallationId(Context context) {
        String installationId = null;
        File installation = new File(context.getFilesDir(), "INSTALLATION_UUID");
        try {
            if (!installation.exists()) {
                installationId = UUID.randomUUID().toString();
                writeUuid(installation, installationId);
            } else {
                installationId = readUuid(installation);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return installationId;
    }

    private static String readUuid(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    private static void writeUuid(File installation, String installationId) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        out.write(installationId.getBytes());
        out.close();
    }
}
