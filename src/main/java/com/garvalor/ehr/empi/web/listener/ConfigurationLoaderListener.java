/*
 * Runs web-application startup and shutdown. On start it checks a license file, finds the EMPI
 * configuration files in the platform configuration tree or else on the classpath and web root,
 * configures log4j, sets system properties and starts a shared thread pool. It then loads
 * encryption, matching and IHE actor configuration, in that order. On shutdown it destroys that
 * pool and resets the configuration loader's brokers, so shutdown relies on startup having reached
 * the SingletonFactory.init call.
 */
package com.garvalor.ehr.empi.web.listener;

import com.garvalor.ehr.common.encrypt.LicenseLoader;
import com.garvalor.ehr.common.env.EHRENV;
import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.encrypt.EncryptManager;
import com.garvalor.ehr.empi.exception.InitializationException;
import com.garvalor.ehr.empi.ihe.configuration.ConfigurationLoader;
import com.garvalor.ehr.empi.ihe.configuration.IheConfigurationException;
import com.garvalor.ehr.empi.matching.Matcher;
import com.garvalor.ehr.empi.util.SingletonFactory;
import com.garvalor.ehr.empi.validation.impl.DefaultValidation;

import java.io.File;
import java.net.URI;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * <p/>
 * 类说明：配置文件的加载监听器
 */
public class ConfigurationLoaderListener implements ServletContextListener {

    private static final Logger LOGGER = Logger.getLogger(ConfigurationLoaderListener.class);

    /**
     * Classpath location of the actor file, used only when the platform environment is absent.
     */
    private static String IHE_ACTORS = "/mesatests/actors/IheActors.xml";

    @Override
    public void contextInitialized(final ServletContextEvent event) {
        // 校验license文件
        try {
            // The license is looked for first in the empi configuration folder, then in the
            // platform configuration root; the first file that exists is loaded.
            File licFile = EHRENV.getCFGFile("empi", "license.lrc");
            if (licFile.exists()) {
                LicenseLoader.load(licFile);
            } else {
                String path = EHRENV.getEHRCFGPath();
                licFile = new File(path, "license.lrc");
                if (!licFile.exists()) {
                    throw new ServletException("在平台配置根目录路径:'" + path + "'下不存在license.lrc注册文件，请确认");
                } else {
                    LicenseLoader.load(licFile);
                }
            }
        } catch (Exception e) {
            // Every failure, including a missing file or one LicenseLoader rejects, is rethrown as
            // an Error, so the rest of contextInitialized never runs.
            throw new Error("license文件校验出错，请确认!", e);
        }

        final ServletContext sc = event.getServletContext();

        // 获取配置文件
        String actorPath = null, matcherFile = null, encryptPath = null;
        if (EHRENV.exists()) {// 如果是平台
            // A missing init parameter makes appName null, and that null is then used for each
            // lookup below.
            String appName = sc.getInitParameter("applicationName");
            SystemConstants.APPLICATION_NAME = appName;
            try {
                actorPath = EHRENV.getCFGString(appName, "/actors/IheActors.xml");
                String path = EHRENV.getCFGString(appName, "log4j.xml");
                DOMConfigurator.configure(path);
                matcherFile = EHRENV.getCFGString(appName, "matching.xml");
                encryptPath = EHRENV.getCFGString(appName, "encrypt-config.xml");
            } catch (Exception e) {
                // A failure is only logged; any path not yet resolved stays null and is passed to
                // the loaders below as null.
                LOGGER.error("Can not load EMPI config files.", e);
            }
        } else {// 如果不是平台
            // Without the platform, the actor file must be on the classpath. getResource returns
            // null otherwise, and startup fails at this line. The URL's path is percent-encoded,
            // its URI gives the file's own path.
            actorPath = URI.create(ConfigurationLoaderListener.class.getResource(IHE_ACTORS).toString()).getPath();
            String path = sc.getRealPath("/config/log4j.xml");
            DOMConfigurator.configure(path);
        }

        // Both properties are set process-wide before any loader runs; the second names
        // DefaultValidation as the HL7v2 validation context class.
        System.setProperty(SystemConstants.CHARSET_KEY, "UTF8");
        System.setProperty("ca.uhn.hl7v2.validation.context_class", DefaultValidation.class.getName());

        // Starts the shared thread pool that contextDestroyed later destroys.
        SingletonFactory.init(SystemConstants.CORE_POOL_SIZE, SystemConstants.MAX_POOL_SIZE, SystemConstants.QUEUE_CAPACITY, SystemConstants.KEEP_ALIVE_SECONDS, null);

        final ConfigurationLoader loader = ConfigurationLoader.getInstance();
        // 加载配置文件
        if (!EHRENV.exists()) {
            // Without the platform the no-argument loaders are used; with it, the paths resolved
            // above are passed in.
            EncryptManager.getInstance().loadConfiguration();
            Matcher.getInstance().loadConfiguration();
        } else {
            EncryptManager.getInstance().loadConfiguration(encryptPath);
            Matcher.getInstance().loadConfiguration(matcherFile);
        }

        // 加载Actor配置文件
        try {
            loader.loadConfiguration(actorPath, true);
        } catch (final IheConfigurationException e) {
            LOGGER.error(e);
            // An actor configuration failure is logged and rethrown out of contextInitialized,
            // after encryption and matching have already been loaded.
            throw new InitializationException(e);
        }

    }

    @Override
    public void contextDestroyed(final ServletContextEvent event) {
        SingletonFactory.getThreadPoolTaskExecutor().destroy();
        // The pool is shut down first, then the loader's brokers are reset.
        ConfigurationLoader.getInstance().resetAllBrokers();

    }
}
