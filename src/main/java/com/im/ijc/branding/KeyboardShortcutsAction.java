/*
 * Opens a keyboard shortcuts PDF chosen for the current operating system when the action fires. It
 * picks a file name by platform, asks the installed-file locator for that file within the branding
 * module, converts the result to a NetBeans data object and opens it through its open cookie.
 */
package com.im.ijc.branding;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.cookies.OpenCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.modules.InstalledFileLocator;
import org.openide.util.Utilities;

public final class KeyboardShortcutsAction implements ActionListener {
    private static final String MAC = "ijc-shortcuts-mac.pdf";
    private static final String PC = "ijc-shortcuts.pdf";
    
    private static final Logger LOG = 
            Logger.getLogger(KeyboardShortcutsAction.class.getName());

    @Override
    public void actionPerformed(ActionEvent e) {
        // Mac systems get the Mac PDF; every other platform gets the PC one.
        String pdfFileName = Utilities.isMac() ? MAC : PC; 
        
        // Passing false means localized variants are not searched; a null result makes the action
        // do nothing.
        File file = InstalledFileLocator.getDefault().locate(pdfFileName, "com.im.ijc.branding", false);
        if (file != null) {
            try {
                FileObject fileToOpen = FileUtil.toFileObject(file);
                DataObject dataObject = DataObject.find(fileToOpen);
                OpenCookie oc = dataObject.getLookup().lookup(OpenCookie.class);
                if (oc != null) {
                    oc.open();
                }
            } catch (DataObjectNotFoundException ex) {
                LOG.log(Level.WARNING, "Cannot find file " + file.getAbsolutePath(), ex);
            }
        }
    }
}
