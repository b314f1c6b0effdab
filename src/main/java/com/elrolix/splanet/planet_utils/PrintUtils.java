/*
 * Sends a local image or PDF file to the Android print framework, titling the job with the file
 * name from DirUtils. Both methods print any exception and return, so callers get no failure
 * signal.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;

import androidx.annotation.RequiresApi;
import androidx.print.PrintHelper;

import com.elrolix.splanet.planet_file.adapter.MyPrintPdfAdapter;

import java.io.File;

public class PrintUtils {
    /**
    * @param filepath 打印图片
    * */

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void printImage(Context context,String filepath) {
        try {
            PrintHelper photoPrinter = new PrintHelper(context);
            // Scales the bitmap to fit within the page so the whole image stays visible.
            photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            photoPrinter.printBitmap(DirUtils.getFileName(filepath), Uri.fromFile(new File(filepath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param filepath 打印PDF
     * */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void printPdf(Context context,String filepath) {
        try {
            PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
            // MyPrintPdfAdapter supplies the document content for the given path; null attributes
            // let the print dialog choose defaults.
            PrintDocumentAdapter printAdapter = new MyPrintPdfAdapter(filepath);
            printManager.print(DirUtils.getFileName(filepath), printAdapter, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
