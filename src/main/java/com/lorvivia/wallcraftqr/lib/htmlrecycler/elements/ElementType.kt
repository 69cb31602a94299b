package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

/**
 * Kinds of html elements. The adapter uses the ordinal as the RecyclerView view type.
 */
enum class ElementType {
    Unknown,
    Heading1,
    Heading2,
    Heading3,
    Heading4,
    Heading5,
    Heading6,
    IFrame,
    BlockQuote,
    Paragraph,
    AnchorLink,
    Image,
    Video,
    Audio,
    OrderedList,
    UnorderedList,
    DescriptionList,
    DescriptionTitle,
    ListItem,
    Div,
    Section
}
