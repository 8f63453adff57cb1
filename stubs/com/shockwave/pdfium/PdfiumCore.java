/*
 * Stand-in for pdfium-android's PdfiumCore, on the test class path only: its native PDFium
 * libraries do not load on the JVM, so this hands each document to Apache PDFBox instead. It has
 * only the members that PDFView calls; links, bookmarks and metadata come back empty.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PdfiumCore {
    private final int mCurrentDpi;
    private final Map<PdfDocument, PDDocument> documents = new ConcurrentHashMap<>();

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        byte[] bytes = new FileInputStream(fd.getFileDescriptor()).readAllBytes();
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        documents.put(document, PDDocument.load(bytes, password));
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        return documents.get(doc).getNumberOfPages();
    }

    /**
     * Hands back the page index itself as the page handle, where pdfium-android loads the page
     * natively and returns its native pointer.
     */
    public long openPage(PdfDocument doc, int pageIndex) {
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex);
        return pageIndex;
    }

    public Size getPageSize(PdfDocument doc, int index) {
        PDRectangle box = documents.get(doc).getPage(index).getCropBox();
        return new Size(Math.round(box.getWidth() * mCurrentDpi / 72),
                Math.round(box.getHeight() * mCurrentDpi / 72));
    }

    /** Draws the page, scaled to drawSizeX by drawSizeY and moved by startX, startY, into bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        // renderAnnot is ignored here, while pdfium-android passes it to its native renderer so
        // that annotations are drawn only when asked.
        PDDocument pdf = documents.get(doc);
        PDRectangle box = pdf.getPage(pageIndex).getCropBox();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setBackground(Color.WHITE);
        graphics.translate(startX, startY);
        try {
            synchronized (pdf) {
                new PDFRenderer(pdf).renderPageToGraphics(pageIndex, graphics,
                        drawSizeX / box.getWidth(), drawSizeY / box.getHeight());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            graphics.dispose();
        }
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            PDDocument pdf = documents.remove(doc);
            if (pdf != null) {
                synchronized (pdf) {
                    pdf.close();
                }
            }
            doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }
}
