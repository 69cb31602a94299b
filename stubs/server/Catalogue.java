/*
 * Part of the stub server (see StubServer), a stand-in for the image API that can't be had here: the
 * catalogue of catalogue.json, its listings and its pictures. Each original picture is drawn at start
 * with java.awt (a gradient through the image's colors) and kept as a JPEG; a variation is that
 * original scaled with javax.imageio / java.awt to cover its size: "original" keeps the catalogue's
 * size, "adapted" is screen[width] x screen[height], "adapted_landscape" the screen turned on its
 * side, "preview_small" a third of the screen's width with the screen's proportions.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class Catalogue {

    /** The app's Retrofit clients read dates in this format. */
    static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

    private static final List<String> CONTENT_TYPES = Arrays.asList("free", "private");
    private static final List<String> IMAGE_TYPES = Arrays.asList("original", "adapted", "adapted_landscape", "preview_small");
    private static final int DEFAULT_LIMIT = 60;
    private static final int MAX_LIMIT = 200;
    private static final int MAX_SIDE = 4096;

    enum Listing { SORTED, SHUFFLE, BESTSELLERS }

    /** One image of catalogue.json; rating, sales, width and height stay on the server. */
    static final class Entry {
        int id;
        String description;
        String author;
        String license;
        List<String> tags;
        String source_link;
        int category_id;
        Date uploaded_at;
        String content_type;
        List<List<Integer>> colors;
        List<Integer> theme_color;
        long user_id;
        int downloads;
        double rating;
        int sales;
        int width;
        int height;
    }

    private static final class Data {
        List<Entry> images;
    }

    private final List<Entry> entries;
    private final Map<Integer, byte[]> originals = new ConcurrentHashMap<>();
    private final Map<String, byte[]> scaled = new ConcurrentHashMap<>();
    private final Random keys = new Random();

    private Catalogue(List<Entry> entries) {
        this.entries = entries;
        entries.parallelStream().forEach(entry -> originals.put(entry.id, jpeg(draw(entry))));
    }

    static Catalogue load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Catalogue(GSON.fromJson(reader, Data.class).images);
        }
    }

    /** A page of the listing as ApiPaginatedListResponse, or a 422 for a parameter it can't use. */
    StubServer.Reply images(Map<String, List<String>> query, String host, Listing listing) {
        List<String> types = query.getOrDefault("types[]", CONTENT_TYPES);
        for (String type : types) {
            if (!CONTENT_TYPES.contains(type)) {
                return invalid("types[]", "Unknown content type: " + type);
            }
        }
        Integer limit = number(query, "limit", DEFAULT_LIMIT);
        Integer offset = number(query, "offset", 0);
        Integer width = number(query, "screen[width]", 1080);
        Integer height = number(query, "screen[height]", 1920);
        if (limit == null || limit < 1 || limit > MAX_LIMIT) return invalid("limit", "limit must be 1.." + MAX_LIMIT);
        if (offset == null || offset < 0) return invalid("offset", "offset must be 0 or more");
        if (width == null || width < 1 || width > MAX_SIDE) return invalid("screen[width]", "screen[width] must be 1.." + MAX_SIDE);
        if (height == null || height < 1 || height > MAX_SIDE) return invalid("screen[height]", "screen[height] must be 1.." + MAX_SIDE);

        List<Integer> ids = new ArrayList<>();
        for (String id : query.getOrDefault("ids[]", Collections.emptyList())) {
            try {
                ids.add(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                return invalid("ids[]", "Not an image id: " + id);
            }
        }
        List<Entry> matching = entries.stream()
                .filter(entry -> types.contains(entry.content_type))
                .filter(entry -> ids.isEmpty() || ids.contains(entry.id))
                .collect(Collectors.toList());

        Integer shuffleKey = null;
        String sort = query.containsKey("sort") ? query.get("sort").get(0) : "position";
        if (listing == Listing.BESTSELLERS || sort.equals("bestsellers")) {
            matching.removeIf(entry -> entry.sales == 0);
            matching.sort(Comparator.comparingInt((Entry entry) -> entry.sales).reversed());
        } else if (listing == Listing.SHUFFLE || sort.equals("random")) {
            shuffleKey = number(query, "shuffle_key", 1 + keys.nextInt(Integer.MAX_VALUE - 1));
            if (shuffleKey == null) return invalid("shuffle_key", "shuffle_key must be a number");
            // The same key shuffles the same list into the same order, so later pages follow it.
            Collections.shuffle(matching, new Random(shuffleKey));
        } else if (sort.equals("date")) {
            matching.sort(Comparator.comparing((Entry entry) -> entry.uploaded_at).reversed());
        } else if (sort.equals("rating")) {
            matching.sort(Comparator.comparingDouble((Entry entry) -> entry.rating).reversed());
        } else if (!sort.equals("position")) {
            return invalid("sort", "Unknown sort: " + sort);
        }

        List<Map<String, Object>> items = matching.stream()
                .skip(offset)
                .limit(limit)
                .collect(Collectors.toList())
                .parallelStream()
                .map(entry -> apiImage(entry, host, width, height))
                .collect(Collectors.toList());
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("response_time", new Date());
        response.put("items", items);
        response.put("count", matching.size());
        response.put("shuffle_key", shuffleKey);
        response.put("last_published_id", entries.stream().mapToLong(entry -> entry.id).max().orElse(0));
        response.put("first_published_id", entries.stream().mapToLong(entry -> entry.id).min().orElse(0));
        return StubServer.Reply.json(200, response);
    }

    /** The JPEG of one variation at the size its URL names, or null when there is no such image. */
    byte[] picture(int id, String type, int width, int height) {
        Entry entry = entries.stream().filter(it -> it.id == id).findFirst().orElse(null);
        if (entry == null || !IMAGE_TYPES.contains(type) || width < 1 || height < 1 || width > MAX_SIDE || height > MAX_SIDE) {
            return null;
        }
        if (type.equals("original") && width == entry.width && height == entry.height) {
            return originals.get(id);
        }
        return scaled.computeIfAbsent(id + "_" + type + "_" + width + "x" + height,
                key -> jpeg(cover(originals.get(id), width, height)));
    }

    private Map<String, Object> apiImage(Entry entry, String host, int screenWidth, int screenHeight) {
        Map<String, Object> variations = new LinkedHashMap<>();
        for (String type : IMAGE_TYPES) {
            int[] size = size(entry, type, screenWidth, screenHeight);
            Map<String, Object> variation = new LinkedHashMap<>();
            variation.put("resolution", Map.of("width", size[0], "height", size[1]));
            variation.put("size", picture(entry.id, type, size[0], size[1]).length);
            variation.put("url", host + "/pictures/" + entry.id + "_" + type + "_" + size[0] + "x" + size[1] + ".jpg");
            variations.put(type, variation);
        }
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("id", entry.id);
        image.put("description", entry.description);
        image.put("downloads", entry.downloads);
        image.put("variations", variations);
        image.put("author", entry.author);
        image.put("license", entry.license);
        image.put("tags", entry.tags);
        image.put("source_link", entry.source_link);
        image.put("category_id", entry.category_id);
        image.put("uploaded_at", entry.uploaded_at);
        image.put("content_type", entry.content_type);
        image.put("colors", entry.colors);
        image.put("theme_color", entry.theme_color);
        image.put("user_id", entry.user_id);
        return image;
    }

    private static int[] size(Entry entry, String type, int screenWidth, int screenHeight) {
        switch (type) {
            case "original":
                return new int[]{entry.width, entry.height};
            case "adapted":
                return new int[]{screenWidth, screenHeight};
            case "adapted_landscape":
                return new int[]{Math.max(screenWidth, screenHeight), Math.min(screenWidth, screenHeight)};
            default:
                int width = Math.max(1, screenWidth / 3);
                return new int[]{width, Math.max(1, Math.round((float) width * screenHeight / screenWidth))};
        }
    }

    /** The original: a diagonal gradient through the entry's colors with a disc of its theme color. */
    private static BufferedImage draw(Entry entry) {
        BufferedImage image = new BufferedImage(entry.width, entry.height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color[] colors = entry.colors.stream().map(Catalogue::color).toArray(Color[]::new);
        float[] stops = new float[colors.length];
        for (int i = 0; i < stops.length; i++) {
            stops[i] = (float) i / (stops.length - 1);
        }
        graphics.setPaint(new LinearGradientPaint(0, 0, entry.width, entry.height, stops, colors));
        graphics.fillRect(0, 0, entry.width, entry.height);
        Color theme = color(entry.theme_color);
        graphics.setColor(new Color(theme.getRed(), theme.getGreen(), theme.getBlue(), 96));
        int diameter = Math.min(entry.width, entry.height) / 2;
        graphics.fillOval((entry.width - diameter) / 2, entry.height / 3 - diameter / 2, diameter, diameter);
        graphics.dispose();
        return image;
    }

    /** Scales the picture to cover width x height, centred, cropping what overflows. */
    private static BufferedImage cover(byte[] jpeg, int width, int height) {
        try {
            BufferedImage source = ImageIO.read(new ByteArrayInputStream(jpeg));
            double scale = Math.max((double) width / source.getWidth(), (double) height / source.getHeight());
            int drawnWidth = (int) Math.ceil(source.getWidth() * scale);
            int drawnHeight = (int) Math.ceil(source.getHeight() * scale);
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            graphics.drawImage(source, (width - drawnWidth) / 2, (height - drawnHeight) / 2, drawnWidth, drawnHeight, null);
            graphics.dispose();
            return image;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] jpeg(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Color color(List<Integer> rgb) {
        return new Color(rgb.get(0), rgb.get(1), rgb.get(2));
    }

    /** The first value of a parameter as a number, the fallback when absent, null when not a number. */
    private static Integer number(Map<String, List<String>> query, String name, int fallback) {
        List<String> values = query.get(name);
        if (values == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(values.get(0));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static StubServer.Reply invalid(String field, String message) {
        return StubServer.Reply.error(422, "validation_error", message, field, "invalid");
    }
}
