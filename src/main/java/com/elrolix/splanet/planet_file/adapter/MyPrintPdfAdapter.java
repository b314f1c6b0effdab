/*
 * Prints an existing file by streaming its bytes unchanged to the Android print framework. The
 * framework calls onLayout first, which reports a document-type PrintDocumentInfo and marks the
 * layout as changed. It then calls onWrite, which copies the file at the constructor's path into
 * the destination descriptor. onWrite reports all pages written, whatever ranges were asked for.
 * The path is the only state, and the file is opened afresh on each write.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyPrintPdfAdapter extends PrintDocumentAdapter {

    private String mFilePath;

    public MyPrintPdfAdapter(String filePath) {
        mFilePath = filePath;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes,
                         PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback,
                         Bundle extras) {
        // 此处计算打印信息
        if (cancellationSignal.isCanceled()) {
            // A cancelled layout reports onLayoutCancelled and returns, so onLayoutFinished is not
            // also reported for the same request.
            callback.onLayoutCancelled();
            return;
        }


            // 此处必须调用 onLayoutFinished()
            callback.onLayoutFinished(new PrintDocumentInfo.
                    Builder("name").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);


    }

    @Override
    public void onWrite(PageRange[] pageRanges,
                        ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        // 此处调用WriteResultCallback的onWriteFinished()方法
        FileInputStream input = null;
        FileOutputStream output = null;

        try {
            input = new FileInputStream(
                    mFilePath);
            output = new FileOutputStream(
                    destination.getFileDescriptor());

            // Copies in 1024-byte chunks until read returns -1 at end of file.
            byte[] buf = new byte[1024];
            int bytesRead;

            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }

            // 此处必须调用 onWriteFinished()
            callback.onWriteFinished(new PageRange[]{ PageRange.ALL_PAGES });

        } catch (FileNotFoundException e) {

            e.printStackTrace();
            // A missing file and any other error both end with onWriteFailed carrying the
            // exception message.
            callback.onWriteFailed(e.getMessage());

        } catch (Exception e) {

            e.printStackTrace();
            callback.onWriteFailed(e.getMessage());

        } finally {
            // Output and input are closed in separate try blocks, so a failure closing one still
            // closes the other.
            try {
                if(output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if(input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
