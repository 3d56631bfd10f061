/*
 * Checks that the shortcut-sheet action raises one prompt through the dialog service when the
 * installed PDF is found, and none when it is missing. MockServices builds the Locator and Dialogs
 * mocks itself, so the test steers and reads them through static fields: pdf sets what the locator
 * returns and asked counts prompts.
 */
package com.im.ijc.branding;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;

import org.netbeans.junit.MockServices;
import org.netbeans.junit.NbTestCase;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.modules.InstalledFileLocator;

public class KeyboardShortcutsActionTest extends NbTestCase {
    static File pdf;
    static int asked;

    public KeyboardShortcutsActionTest(String name) {
        super(name);
    }

    public void testOpensInstalledPdfAndNothingWhenMissing() throws Exception {
        MockServices.setServices(Locator.class, Dialogs.class);
        pdf = new File(getWorkDir(), "ijc-shortcuts.pdf");
        Files.write(pdf.toPath(), new byte[] {1});
        new KeyboardShortcutsAction().actionPerformed(null);
        assertEquals(1, asked);

        // With the locator now returning null, the count must stay at 1, showing that no second
        // prompt was raised.
        pdf = null;
        new KeyboardShortcutsAction().actionPerformed(null);
        assertEquals(1, asked);
    }

    public static class Locator extends InstalledFileLocator {
        @Override
        public File locate(String name, String codeNameBase, boolean localized) {
            return name.equals("ijc-shortcuts.pdf") && codeNameBase.equals("com.im.ijc.branding") ? pdf : null;
        }
    }

    public static class Dialogs extends DialogDisplayer {
        @Override
        public Object notify(NotifyDescriptor descriptor) {
            asked++;
            // Answering cancel means no option is picked in any prompt.
            return NotifyDescriptor.CANCEL_OPTION;
        }

        @Override
        public Dialog createDialog(DialogDescriptor descriptor) {
            return null;
        }
    }
}
