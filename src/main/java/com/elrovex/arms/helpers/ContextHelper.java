package com.elrovex.arms.helpers;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class ContextHelper
{
    private ContextHelper()
    {
    }

    /**
     * A context whose resources use the given locale, whatever the system locale is.
     */
    public static Context wrapLocaleToContext(Context context, Locale locale)
    {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
