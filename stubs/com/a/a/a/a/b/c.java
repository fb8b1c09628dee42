// Stand-in name for Universal Image Loader's Md5FileNameGenerator (obfuscated name com.a.a.a.a.b.c); the real, served class does the work.
package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/**
 * Names disk cache files by the MD5 of their URI.
 */
public class c extends Md5FileNameGenerator {
}
