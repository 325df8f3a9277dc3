/*
 * Builds a list item that shows the HTML wiring diagram stored in assets as
 * WiringDiagrams/<key>.html inside a WebView. Text in td elements whose class contains "translate"
 * is treated as string keys and replaced with localised strings before display. The page is loaded
 * with the asset folder as base URL so relative references resolve. If loading or parsing throws,
 * the WebView is returned without content.
 */
package com.elrovex.arms.fragments.selectItemFromList.itemInList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.elrovex.arms.R;
import com.elrovex.arms.databinding.ItemInListWiringDiagramBinding;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class WiringDiagramItemInList extends ItemInList {
    private String wiringDiagramKey;

    public WiringDiagramItemInList(String wiringDiagramKey)  {
        this.wiringDiagramKey = wiringDiagramKey;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener itemInfoButtonOnClickListener) {
        ItemInListWiringDiagramBinding binding = ItemInListWiringDiagramBinding.inflate(LayoutInflater.from(context), parent, false);

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the WebView's default long-press
                // handling does not run.
                return true;
            }
        });
        binding.webView.setLongClickable(false);
        binding.webView.setBackgroundColor(context.getResources().getColor(R.color.Transparent));

        try {
            InputStream inputStream = context.getAssets().open("WiringDiagrams/" + wiringDiagramKey + ".html");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            String bufferString = new String(buffer);
            // XPath reads a separate parse of the text, so bufferString can be edited as plain
            // text in the loop.
            InputSource inputSource = new InputSource(new StringReader(bufferString));
            XPath xPath = XPathFactory.newInstance().newXPath();
            // Replace each translatable text key in the diagram with its localised string
            NodeList nodeList = (NodeList)xPath.compile("//td[contains(@class, 'translate')]//text()").evaluate(inputSource, XPathConstants.NODESET);
            for (int i = 0; i < nodeList.getLength(); i++) {
                String node = nodeList.item(i).getNodeValue();
                // For a node "text_wireRed", the key looked up is "wireRed". String.replace swaps
                // every occurrence of "text_wireRed" in the whole document, not just the matched
                // node. node.replace also strips every "text_" in the node, not only a leading
                // one.
                bufferString = bufferString.replace(node, ResHelper.getStringFromKey(context, node.replace("text_", "")));
            }

            // The base URL points into the asset folder, so relative image or stylesheet paths in
            // the diagram load from assets/WiringDiagrams/.
            binding.webView.loadDataWithBaseURL("file:///android_asset/WiringDiagrams/", bufferString, "text/html", "UTF-8" , null);
        }
        catch (Exception e) {
        }

        return binding.getRoot();
    }
}
